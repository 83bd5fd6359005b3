package lorranex;

/**
 * This class has no members; the flow's bindings come from IxdaTiaV2Module.
 */
public final class IxdaTiaModule {}
