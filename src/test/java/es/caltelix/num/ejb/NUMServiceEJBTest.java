/*
 * All tests share one container and one remote view, created once in arrenca, so each test uses
 * codis of its own and none relies on another's rows. Requests are built from XML text by doc. The
 * helpers alta and nouValor wrap the two most used operations and return the resulting value.
 */
package es.caltelix.num.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import es.caltelix.num.bo.JusticiaException;
import es.caltelix.num.model.xmlbeans.*;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the bean in embedded OpenEJB, through its homes as clients reach it.
 */
public class NUMServiceEJBTest {

	private static Context ctx;

	private static NUMServiceEJBRemote remote;

	@BeforeClass
	public static void arrenca() throws Exception {
		Properties p = new Properties();
		p.put(Context.INITIAL_CONTEXT_FACTORY, "org.apache.openejb.core.LocalInitialContextFactory");
		ctx = new InitialContext(p);
		remote = ((NUMServiceEJBRemoteHome) ctx.lookup("NUMServiceEJBRemoteHome")).create();
	}

	/**
	 * Wraps cos in the document element named by the factory's schema type, in the model
	 * namespace, and parses it into that document type.
	 */
	private static <T extends XmlObject> T doc(DocumentFactory<T> factory, String cos) throws Exception {
		String element = factory.getType().getDocumentElementName().getLocalPart();
		return factory.parse("<" + element + " xmlns='http://caltelix.es/num/model/xmlbeans'>" + cos + "</" + element + ">");
	}

	private static long alta(String codi, String valor) throws Exception {
		// valor is raw XML, so an empty string leaves the element out and the numerator starts at
		// 0.
		return remote.altaNumerador(doc(NumAltaNumeradorDocument.Factory, "<codi>" + codi + "</codi>" + valor)).getNumAltaNumeradorRetorn().getValor();
	}

	private static long nouValor(String codi) throws Exception {
		return remote.altaNouValorNumerador(doc(NumNouValorNumeradorDocument.Factory, "<codi>" + codi + "</codi>")).getNumNouValorNumeradorRetorn().getValor();
	}

	@Test
	public void altaComencaAlValorOZeroIRefusaElCodiRepetit() throws Exception {
		assertEquals(5, alta("alta", "<valor>5</valor>"));
		assertEquals(0, alta("alta0", ""));
		// Reusing codi alta breaks the primary key and surfaces as an SQL failure, so only
		// Exception is asserted.
		assertThrows(Exception.class, () -> alta("alta", ""));
	}

	@Test
	public void nouValorDonaElSeguent() throws Exception {
		alta("nou", "<valor>7</valor>");
		assertEquals(8, nouValor("nou"));
		assertEquals(9, nouValor("nou"));
	}

	@Test
	public void acumulacioSumaElValor() throws Exception {
		alta("acum", "<valor>10</valor>");
		assertEquals(15, remote.altaAcumulacioNumerador(doc(NumAcumulacioNumeradorDocument.Factory, "<codi>acum</codi><valor>5</valor>")).getNumAcumulacioNumeradorRetorn().getValor());
	}

	@Test
	public void modificaReinicia() throws Exception {
		alta("ini", "<valor>3</valor>");
		assertEquals(100, remote.modificaNumerador(doc(NumIniNumeradorDocument.Factory, "<codi>ini</codi><valor>100</valor>")).getNumIniNumeradorRetorn().getValor());
		// Reinitialising to 100 makes the next number 101, so counting continues from the set
		// value.
		assertEquals(101, nouValor("ini"));
	}

	@Test
	public void baixaEsborra() throws Exception {
		alta("baixa", "");
		Numerador retorn = remote.baixaNumerador(doc(NumBaixaNumeradorDocument.Factory, "<codi>baixa</codi>")).getNumBaixaNumeradorRetorn();
		assertEquals("baixa", retorn.getCodi());
		// After the delete, executa finds no row but one change, so the reply carries the codi
		// without a valor.
		assertFalse(retorn.isSetValor());
		assertThrows(JusticiaException.class, () -> nouValor("baixa"));
	}

	@Test
	public void obtenirLlistaElsValors() throws Exception {
		alta("o1", "<valor>1</valor>");
		alta("o2", "<valor>2</valor>");
		Numerador[] nums = remote.obtenirValorsNumerador(doc(NumObtenirValorsNumeradorsDocument.Factory, "<numerador><codi>o2</codi></numerador><numerador><codi>o1</codi></numerador>")).getNumObtenirValorsNumeradorsRetorn().getNumeradorArray();
		assertEquals(2, nums.length);
		// Replies follow request order, o2 then o1, not creation order.
		assertEquals("o2", nums[0].getCodi());
		assertEquals(2, nums[0].getValor());
		assertEquals(1, nums[1].getValor());
	}

	@Test
	public void vistaLocal() throws Exception {
		NUMServiceEJBLocal local = ((NUMServiceEJBLocalHome) ctx.lookup("NUMServiceEJBLocalHome")).create();
		local.altaNumerador(doc(NumAltaNumeradorDocument.Factory, "<codi>local</codi>"));
		// Creating without valor starts at 0, so the first new value through the local view is 1.
		assertEquals(1, local.altaNouValorNumerador(doc(NumNouValorNumeradorDocument.Factory, "<codi>local</codi>")).getNumNouValorNumeradorRetorn().getValor());
	}

	@Test
	public void codiInexistent() throws Exception {
		// A codi never created changes no row and finds none, so the message names that codi.
		assertEquals("Numerador inexistent: cap", assertThrows(JusticiaException.class, () -> nouValor("cap")).getMessage());
		assertThrows(JusticiaException.class, () -> remote.modificaNumerador(doc(NumIniNumeradorDocument.Factory, "<codi>cap</codi><valor>1</valor>")));
		assertThrows(JusticiaException.class, () -> remote.baixaNumerador(doc(NumBaixaNumeradorDocument.Factory, "<codi>cap</codi>")));
		assertThrows(JusticiaException.class, () -> remote.obtenirValorsNumerador(doc(NumObtenirValorsNumeradorsDocument.Factory, "<numerador><codi>cap</codi></numerador>")));
	}

	@Test
	public void operacionsDeProva() throws Exception {
		// Comparing the class with assertSame requires exactly Exception, so a subclass or a
		// container wrapper would fail the test.
		assertSame(Exception.class, assertThrows(Exception.class, remote::testExceptionBO).getClass());
		assertThrows(JusticiaException.class, remote::testJusticiaExceptionBO);
		// The cause must survive the trip through the remote view.
		assertTrue(assertThrows(JusticiaException.class, remote::testJusticiaExceptionBOtry).getCause() instanceof NumberFormatException);
	}

}
