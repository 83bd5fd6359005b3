package ribbase;

import com.uber.rib.core.InteractorBaseComponent;

/**
 * The Dagger component of a RIB: an {@link InteractorBaseComponent} under another name.
 */
public interface InteractorComponent<T> extends InteractorBaseComponent<T> {
}
