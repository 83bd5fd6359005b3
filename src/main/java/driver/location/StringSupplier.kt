package driver.location

interface StringSupplier{
    /**
     * Declared without operator, so callers must write invoke() explicitly.
     */
    fun invoke():String
}
