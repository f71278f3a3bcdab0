/*
 * Declares the remote client view of the same EJB 2.x bean, with the nine operations of
 * NUMServiceEJBLocal. Clients obtain it through NUMServiceEJBRemoteHome.create(). Because it
 * extends EJBObject, each call may cross JVMs, so arguments and results travel by value rather
 * than as shared references.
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
import es.caltelix.num.model.xmlbeans.NumObtenirValorsNumeradorsDocument;
import es.caltelix.num.model.xmlbeans.NumObtenirValorsNumeradorsRetornDocument;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NUMServiceEJBRemote extends EJBObject {
	
	/**
	 * RemoteException is listed as the EJB remote-interface contract requires, though Exception
	 * already covers it, so a caller that catches Exception also absorbs communication failures.
	 */
	public NumAltaNumeradorRetornDocument altaNumerador(NumAltaNumeradorDocument param) throws RemoteException, Exception;

	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(NumAcumulacioNumeradorDocument param) throws RemoteException, Exception;
	
	public NumBaixaNumeradorRetornDocument baixaNumerador(NumBaixaNumeradorDocument param) throws RemoteException, Exception;

	public NumIniNumeradorRetornDocument modificaNumerador(NumIniNumeradorDocument param) throws RemoteException, Exception;

	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(NumNouValorNumeradorDocument param) throws RemoteException, Exception;

	public NumObtenirValorsNumeradorsRetornDocument obtenirValorsNumerador(NumObtenirValorsNumeradorsDocument param) throws RemoteException, Exception;

	/**
	 * These void test operations carry no data, so only the exception raised, or its absence,
	 * reaches the remote caller.
	 */
	public void testExceptionBO()throws RemoteException, Exception;
	
	public void testJusticiaExceptionBO()throws RemoteException, Exception;
	
	public void testJusticiaExceptionBOtry()throws RemoteException, Exception;

}
