/*
 * Exposes the numerator operations as a session bean: each forwards its request document to one
 * NUMServiceBO and returns its reply or throws its exception unchanged. That object is only built
 * in ejbCreate, so the container must call it before any operation. The remaining lifecycle
 * callbacks do nothing.
 */
package es.caltelix.num.ejb;

import es.caltelix.num.bo.NUMServiceBO;
import es.caltelix.num.model.xmlbeans.*;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * Stateless session bean behind both views; each operation hands on to NUMServiceBO.
 */
public class NUMServiceEJBBean implements SessionBean {

	/**
	 * Holds no numerator values itself; those live in the database behind the DataSource.
	 */
	private NUMServiceBO bo;

	/**
	 * Builds the business object on the container DataSource java:comp/env/jdbc/NUM.
	 */
	public void ejbCreate() throws CreateException {
		try {
			bo = new NUMServiceBO((DataSource) new InitialContext().lookup("java:comp/env/jdbc/NUM"));
		} catch (Exception e) {
			// CreateException takes only a message here, so initCause attaches the lookup or
			// table-creation failure. The cast is needed because initCause returns Throwable.
			throw (CreateException) new CreateException(e.toString()).initCause(e);
		}
	}

	public void setSessionContext(SessionContext ctx) {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public NumAltaNumeradorRetornDocument altaNumerador(NumAltaNumeradorDocument param) throws Exception {
		return bo.altaNumerador(param);
	}

	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(NumAcumulacioNumeradorDocument param) throws Exception {
		return bo.altaAcumulacioNumerador(param);
	}

	public NumBaixaNumeradorRetornDocument baixaNumerador(NumBaixaNumeradorDocument param) throws Exception {
		return bo.baixaNumerador(param);
	}

	public NumIniNumeradorRetornDocument modificaNumerador(NumIniNumeradorDocument param) throws Exception {
		return bo.modificaNumerador(param);
	}

	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(NumNouValorNumeradorDocument param) throws Exception {
		return bo.altaNouValorNumerador(param);
	}

	public NumObtenirValorsNumeradorsRetornDocument obtenirValorsNumerador(NumObtenirValorsNumeradorsDocument param) throws Exception {
		return bo.obtenirValorsNumerador(param);
	}

	public void testExceptionBO() throws Exception {
		bo.testExceptionBO();
	}

	public void testJusticiaExceptionBO() throws Exception {
		bo.testJusticiaExceptionBO();
	}

	public void testJusticiaExceptionBOtry() throws Exception {
		bo.testJusticiaExceptionBOtry();
	}

}
