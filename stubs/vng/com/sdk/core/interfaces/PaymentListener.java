/*
 * Stand-in for the SDK's payment result listener.
 */
package vng.com.sdk.core.interfaces;

public interface PaymentListener
{
	void onSuccess();
	void onCancel();
	void onProcessing();
	void onFail(String s);
}
