package routing;

import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.InteractorBaseComponent;
import com.uber.rib.core.RibRefWatcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The router of a RIB. It owns the interactor and the component, attaches and detaches child
 * routers, and passes attach and detach on to its interactor.
 *
 * @param <I> the interactor type
 * @param <C> the component type
 */
public abstract class ChildRouter<I extends Interactor, C extends InteractorBaseComponent> {

  private final List<ChildRouter> children = new CopyOnWriteArrayList<>();
  private final I interactor;
  private final C component;

  @SuppressWarnings("unchecked")
  public ChildRouter(I interactor, C component) {
    this.interactor = interactor;
    this.component = component;
    interactor.setRouter(this);
  }

  public I getInteractor() {
    return interactor;
  }

  public C getComponent() {
    return component;
  }

  public List<ChildRouter> getChildren() {
    return children;
  }

  /**
   * The child is recorded first and then attached, so its interactor becomes active.
   */
  public void attachChild(ChildRouter<?, ?> childRouter) {
    children.add(childRouter);
    childRouter.dispatchAttach(null);
  }

  /**
   * The child is dropped from the list and detached, so its interactor resigns.
   */
  public void detachChild(ChildRouter<?, ?> childRouter) {
    children.remove(childRouter);
    childRouter.dispatchDetach();
  }

  public boolean handleBackPress() {
    return interactor.handleBackPress();
  }

  public void dispatchAttach(Bundle savedInstanceState) {
    interactor.dispatchAttach(savedInstanceState);
  }

  /**
   * Children are detached before this router's own interactor resigns.
   */
  public void dispatchDetach() {
    for (ChildRouter child : children) {
      detachChild(child);
    }
    interactor.dispatchDetach();
    RibRefWatcher.getInstance().watchDeletedObject(interactor);
  }
}
