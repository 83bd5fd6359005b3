/*
 * Sealed outcome of a repository call: Initial before any result, Accept carrying a model.
 */
package app.outcome

sealed class RepoResult<out DomainModel: Any> {
    class Initial<out DomainModel: Any> : RepoResult<DomainModel>()

    class Accept<DomainModel: Any> protected constructor() : RepoResult<DomainModel>() {
        var model: DomainModel? = null
            private set

        constructor(model: DomainModel) : this() {
            this.model = model
        }

        /**
         * Equality and hash depend only on the wrapped model, so two Accepts with equal models
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Accept<*>) return false
            return model == other.model
        }

        override fun hashCode(): Int = model?.hashCode() ?: 0

        override fun toString(): String = "Accept(model=$model)"
    }
}
