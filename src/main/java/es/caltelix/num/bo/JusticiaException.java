package es.caltelix.num.bo;

/**
 * Business failure of the numerator service, such as a codi that names no numerator.
 */
public class JusticiaException extends Exception {

	public JusticiaException(String message) {
		super(message);
	}

	/**
	 * Keeps the cause, as testJusticiaExceptionBOtry does with NumberFormatException.
	 */
	public JusticiaException(String message, Throwable cause) {
		super(message, cause);
	}

}
