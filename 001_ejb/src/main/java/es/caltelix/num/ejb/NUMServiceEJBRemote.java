/*
 * Declares the remote client view of the same operations as NUMServiceEJBLocal, with the same
 * request and return document types. Extending EJBObject means calls go through the container's
 * remote stub. Arguments and results therefore follow by-value remote semantics, and each method
 * must declare RemoteException for transport failures.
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

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NUMServiceEJBRemote extends EJBObject {

	/**
	 * RemoteException is listed beside Exception, so a caller can catch a communication failure
	 * apart from a failure raised by the bean itself. Because Exception covers it, a caller that
	 * catches only Exception still compiles.
	 */
	public NumIniNumeradorRetornDocument modificaNumerador(
			NumIniNumeradorDocument req) throws RemoteException, Exception;

	public NumBaixaNumeradorRetornDocument baixaNumerador(
			NumBaixaNumeradorDocument req) throws RemoteException, Exception;

	public NumAltaNumeradorRetornDocument altaNumerador(
			NumAltaNumeradorDocument req) throws RemoteException, Exception;

	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(
			NumAcumulacioNumeradorDocument req) throws RemoteException,
			Exception;

	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(
			NumNouValorNumeradorDocument req) throws RemoteException, Exception;

	public void testExceptionBO() throws RemoteException, Exception;

	public void testJusticiaExceptionBO() throws RemoteException, Exception;

	public void testJusticiaExceptionBOtry() throws RemoteException, Exception;

}
