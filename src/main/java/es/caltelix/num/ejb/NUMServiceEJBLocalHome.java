/*
 * Local home whose create() hands out NUMServiceEJBLocal references, failing with CreateException.
 */
package es.caltelix.num.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface NUMServiceEJBLocalHome extends EJBLocalHome{
	
    public NUMServiceEJBLocal create() throws CreateException;

}
