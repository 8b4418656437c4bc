package android.net.http;

/**
 * Stand-in: the SDK no longer holds this class, which PaymentHistoryNewActivity declares a field
 * of and never uses. Outside code that can't be had; empty on purpose.
 */
public class RequestQueue {
}
