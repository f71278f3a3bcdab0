/*
 * Remote home whose create() returns NUMServiceEJBRemote references, and CreateException or
 * RemoteException reports a failure.
 */
package es.caltelix.num.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface NUMServiceEJBRemoteHome extends EJBHome{
	
    public NUMServiceEJBRemote create() throws CreateException, RemoteException;

}
