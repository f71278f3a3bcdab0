/*
 * Keeps named counters in the NUM_NUMERADOR table and answers each request document with a
 * Numerador holding the codi and the value after the operation. Each numerator operation goes
 * through executa, which runs its change and then rereads the row on the same connection. Inside
 * executa, prepara binds codi as the last parameter. The constructor creates the table when
 * absent, so it must run before any operation.
 */
package es.caltelix.num.bo;

import es.caltelix.num.model.xmlbeans.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.sql.DataSource;

/**
 * Numerator logic: each numerator is a row of NUM_NUMERADOR, its codi and its current value.
 */
public class NUMServiceBO {

	private final DataSource dataSource;

	public NUMServiceBO(DataSource dataSource) throws SQLException {
		this.dataSource = dataSource;
		try (Connection con = dataSource.getConnection(); Statement st = con.createStatement()) {
			st.execute("CREATE TABLE IF NOT EXISTS NUM_NUMERADOR (CODI VARCHAR(255) PRIMARY KEY, VALOR BIGINT NOT NULL)");
		}
	}

	/**
	 * Creates the numerator at the request's valor, 0 when absent; an existing codi breaks the primary key.
	 */
	public NumAltaNumeradorRetornDocument altaNumerador(NumAltaNumeradorDocument param) throws Exception {
		Numerador num = param.getNumAltaNumerador();
		NumAltaNumeradorRetornDocument retorn = NumAltaNumeradorRetornDocument.Factory.newInstance();
		// VALOR precedes CODI in the column list because prepara always binds codi as the last
		// parameter.
		retorn.setNumAltaNumeradorRetorn(executa(num.getCodi(), "INSERT INTO NUM_NUMERADOR (VALOR, CODI) VALUES (?, ?)", num.isSetValor() ? num.getValor() : 0L));
		return retorn;
	}

	/**
	 * Adds the request's valor to the numerator.
	 */
	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(NumAcumulacioNumeradorDocument param) throws Exception {
		Numerador num = param.getNumAcumulacioNumerador();
		NumAcumulacioNumeradorRetornDocument retorn = NumAcumulacioNumeradorRetornDocument.Factory.newInstance();
		retorn.setNumAcumulacioNumeradorRetorn(executa(num.getCodi(), "UPDATE NUM_NUMERADOR SET VALOR = VALOR + ? WHERE CODI = ?", num.getValor()));
		return retorn;
	}

	/**
	 * Deletes the row. The reread then finds nothing but one row changed, so the codi comes back
	 * without a valor; a codi with no row changes nothing and is refused.
	 */
	public NumBaixaNumeradorRetornDocument baixaNumerador(NumBaixaNumeradorDocument param) throws Exception {
		NumBaixaNumeradorRetornDocument retorn = NumBaixaNumeradorRetornDocument.Factory.newInstance();
		retorn.setNumBaixaNumeradorRetorn(executa(param.getNumBaixaNumerador().getCodi(), "DELETE FROM NUM_NUMERADOR WHERE CODI = ?"));
		return retorn;
	}

	/**
	 * Sets the numerator to the request's valor.
	 */
	public NumIniNumeradorRetornDocument modificaNumerador(NumIniNumeradorDocument param) throws Exception {
		Numerador num = param.getNumIniNumerador();
		NumIniNumeradorRetornDocument retorn = NumIniNumeradorRetornDocument.Factory.newInstance();
		retorn.setNumIniNumeradorRetorn(executa(num.getCodi(), "UPDATE NUM_NUMERADOR SET VALOR = ? WHERE CODI = ?", num.getValor()));
		return retorn;
	}

	/**
	 * Adds 1 to the numerator and returns its next number.
	 */
	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(NumNouValorNumeradorDocument param) throws Exception {
		NumNouValorNumeradorRetornDocument retorn = NumNouValorNumeradorRetornDocument.Factory.newInstance();
		// With no valors, codi binds as parameter 1. The value returned is the one after the
		// increment, so a numerator at 7 gives 8.
		retorn.setNumNouValorNumeradorRetorn(executa(param.getNumNouValorNumerador().getCodi(), "UPDATE NUM_NUMERADOR SET VALOR = VALOR + 1 WHERE CODI = ?"));
		return retorn;
	}

	public NumObtenirValorsNumeradorsRetornDocument obtenirValorsNumerador(NumObtenirValorsNumeradorsDocument param) throws Exception {
		NumObtenirValorsNumeradorsRetornDocument retorn = NumObtenirValorsNumeradorsRetornDocument.Factory.newInstance();
		Numeradors numeradors = retorn.addNewNumObtenirValorsNumeradorsRetorn();
		for (Numerador num : param.getNumObtenirValorsNumeradors().getNumeradorArray()) {
			// Each codi is read on its own connection with no change statement. The reply keeps
			// request order, and one unknown codi throws and discards the whole reply.
			numeradors.addNewNumerador().set(executa(num.getCodi(), null));
		}
		return retorn;
	}

	public void testExceptionBO() throws Exception {
		throw new Exception("testExceptionBO");
	}

	public void testJusticiaExceptionBO() throws Exception {
		throw new JusticiaException("testJusticiaExceptionBO");
	}

	public void testJusticiaExceptionBOtry() throws Exception {
		try {
			// This text never parses, so the thrown JusticiaException always carries a
			// NumberFormatException as its cause.
			Integer.parseInt("testJusticiaExceptionBOtry");
		} catch (NumberFormatException e) {
			throw new JusticiaException("testJusticiaExceptionBOtry", e);
		}
	}

	/**
	 * Runs sql, when given, with valors and then codi as parameters, and returns the numerator
	 * codi with the value it holds afterwards; a codi that neither sql nor a row finds is refused.
	 */
	private Numerador executa(String codi, String sql, Object... valors) throws Exception {
		Numerador numerador = Numerador.Factory.newInstance();
		numerador.setCodi(codi);
		try (Connection con = dataSource.getConnection();
				PreparedStatement canvi = sql == null ? null : prepara(con, sql, codi, valors);
				PreparedStatement consulta = prepara(con, "SELECT VALOR FROM NUM_NUMERADOR WHERE CODI = ?", codi)) {
			// Without a change statement files stays 0, so a read of a missing row falls through
			// to the refusal.
			int files = canvi == null ? 0 : canvi.executeUpdate();
			ResultSet rs = consulta.executeQuery();
			if (rs.next()) {
				numerador.setValor(rs.getLong(1));
			} else if (files == 0) {
				throw new JusticiaException("Numerador inexistent: " + codi);
			}
		}
		return numerador;
	}

	/**
	 * Binds valors to placeholders 1 to n in order and codi to n+1; for the accumulation with
	 * valor 5 this gives ?1 = 5 and ?2 = codi.
	 */
	private PreparedStatement prepara(Connection con, String sql, String codi, Object... valors) throws SQLException {
		PreparedStatement ps = con.prepareStatement(sql);
		for (int i = 0; i < valors.length; i++) {
			ps.setObject(i + 1, valors[i]);
		}
		ps.setString(valors.length + 1, codi);
		return ps;
	}

}
