/*
 * Declares the in-JVM client view of a session bean. Each business method takes an XMLBeans
 * request document and returns its matching return-document type, and three test methods take and
 * return nothing. Because it extends EJBLocalObject, callers in the same container reach it
 * through a local home and call it without RemoteException.
 */
package es.caltelix.num.ejb;

import es.caltelix.num.model.xmlbeans.NumAcumulacioNumeradorDocument;
import es.caltelix.num.model.xmlbeans.NumAcumulacioNumeradorRetornDocument;
import es.caltelix.num.model.xmlbeans.NumAltaNumeradorDocument;
import es.caltelix.num.model.xmlbeans.NumAltaNumeradorRetornDocument;
import es.caltelix.num.model.xmlbeans.NumBaixaNumeradorDocument;
import es.caltelix.num.model.xmlbeans.NumBaixaNumeradorRetornDocument;
import es.caltelix.num.model.xmlbeans.NumIniNumeradorDocument;
import es.caltelix.num.model.xmlbeans.NumIniNumeradorRetornDocument;
import es.caltelix.num.model.xmlbeans.NumNouValorNumeradorDocument;
import es.caltelix.num.model.xmlbeans.NumNouValorNumeradorRetornDocument;

import javax.ejb.EJBLocalObject;

public interface NUMServiceEJBLocal extends EJBLocalObject {

	/**
	 * Every business method declares plain Exception, so callers must be ready for any checked
	 * failure from the bean, not one narrower type.
	 */
	public NumIniNumeradorRetornDocument modificaNumerador(
			NumIniNumeradorDocument req) throws Exception;

	public NumBaixaNumeradorRetornDocument baixaNumerador(
			NumBaixaNumeradorDocument req) throws Exception;

	public NumAltaNumeradorRetornDocument altaNumerador(
			NumAltaNumeradorDocument req) throws Exception;

	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(
			NumAcumulacioNumeradorDocument req) throws Exception;

	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(
			NumNouValorNumeradorDocument req) throws Exception;

	/**
	 * These three calls carry no data, so their only outcome is a normal return or a thrown
	 * exception.
	 */
	public void testExceptionBO() throws Exception;

	public void testJusticiaExceptionBO() throws Exception;

	public void testJusticiaExceptionBOtry() throws Exception;
}
