/*
 * Single-method interface that receives a CallbackResult through accept.
 */
package unnamed;

public interface ResultCallback {

  void accept(CallbackResult result);

}
