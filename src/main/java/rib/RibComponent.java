package rib;

import com.uber.rib.core.InteractorBaseComponent;

/**
 * The Dagger component of a RIB: an {@link InteractorBaseComponent} under the name most RIBs use.
 */
public interface RibComponent<T> extends InteractorBaseComponent<T> {
}
