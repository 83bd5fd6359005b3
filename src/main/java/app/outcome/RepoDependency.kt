/*
 * Repo whose values are RepoResult wrappers around a domain model.
 */
package app.outcome

import app.repo.composite.Repo

interface RepoDependency<DomainModel : Any> : Repo<RepoResult<DomainModel>>
