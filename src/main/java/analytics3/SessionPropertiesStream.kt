/*
 * Types the session properties stream as a repo of session properties.
 */
package analytics3

import app.repo.composite.Repo

interface SessionPropertiesStream : Repo<SessionProperties>
