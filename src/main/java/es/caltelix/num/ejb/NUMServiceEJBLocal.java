/*
 * Declares the local, same-JVM client view of an EJB 2.x bean: six operations that each take one
 * XMLBeans request document and return its paired Retorn document type, plus three argument-less
 * void test operations. Clients get an instance from NUMServiceEJBLocalHome.create() and then call
 * these methods, and NUMServiceEJBRemote declares the same nine operations for remote callers.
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

import javax.ejb.EJBLocalObject;

public interface NUMServiceEJBLocal extends EJBLocalObject {
	
	/**
	 * Every operation declares the broad Exception, so callers must catch Exception itself; as a
	 * local view, no RemoteException is declared.
	 */
	public NumAltaNumeradorRetornDocument altaNumerador(NumAltaNumeradorDocument param) throws Exception;
	
	public NumAcumulacioNumeradorRetornDocument altaAcumulacioNumerador(NumAcumulacioNumeradorDocument param) throws Exception;

	public NumBaixaNumeradorRetornDocument baixaNumerador(NumBaixaNumeradorDocument param) throws Exception;

	public NumIniNumeradorRetornDocument modificaNumerador(NumIniNumeradorDocument param) throws Exception;

	public NumNouValorNumeradorRetornDocument altaNouValorNumerador(NumNouValorNumeradorDocument param) throws Exception;

	public NumObtenirValorsNumeradorsRetornDocument obtenirValorsNumerador(NumObtenirValorsNumeradorsDocument param) throws Exception;

	/**
	 * The three test operations return nothing, so a caller sees only normal completion or the
	 * thrown exception.
	 */
	public void testExceptionBO() throws Exception;
	
	public void testJusticiaExceptionBO() throws Exception;
	
	public void testJusticiaExceptionBOtry() throws Exception;

	
}
