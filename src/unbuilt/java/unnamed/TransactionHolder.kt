/*
 * Wraps one k43.b transaction as a p43 typed by R.
 */
package unnamed

internal class TransactionHolder<R>(val transaction: k43.b) : p43<R>
