package root.config

/**
 * The four primitives are separate answers; nothing here makes staging and production, or debug
 * and release, mutually exclusive.
 */
interface BuildConfigUtil {
    /**
     * @return true if the current dev build is a staging-debug.
     */
    fun isStagingDebug(): Boolean {
        // The combined checks are default methods, so implementers supply only the four
        // primitives.
        return this.isStaging() && this.isDebug()
    }

    /**
     * @return true if the current dev build is a production-debug.
     */
    fun isProductionDebug(): Boolean {
        return this.isProduction() && this.isDebug()
    }

    /**
     * @return true if the current dev build is a staging-release.
     */
    fun isStagingRelease(): Boolean {
        return this.isStaging() && this.isRelease()
    }

    /**
     * @return true if the current dev build is a production-release.
     */
    fun isProductionRelease(): Boolean {
        return this.isProduction() && this.isRelease()
    }

    /**
     * @return true if the current dev build is a production.
     */
    fun isProduction(): Boolean

    /**
     * @return true if the current dev build is a release.
     */
    fun isRelease(): Boolean

    /**
     * @return true if the current dev build is a debug.
     */
    fun isDebug(): Boolean

    /**
     * @return true if the current dev build is a staging.
     */
    fun isStaging(): Boolean
}
