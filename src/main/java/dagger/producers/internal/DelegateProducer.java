/*
 * Empty final generic class: it declares a type parameter and no members.
 */
package dagger.producers.internal;

public final class DelegateProducer<T> {

}
