package vmmapper

/**
 * A screen's mapper that also takes its localized strings: it maps params, state and strings to
 * the VM that the view renders.
 */
interface VMMapperWithStrings<Params, State, VM, Strings> {
    fun map(params: Params, state: State, strings: Strings): VM
}
