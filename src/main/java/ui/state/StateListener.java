package ui.state;

// Functional contract for state subscription.
public interface StateListener<StateT> {

    // Invoked whenever a new state snapshot is emitted.
    void onStateUpdate(StateT latestSnapshot);

}
