package analytics3

import app.repo.composite.Repo

// Source of user properties
interface UserPropertiesSource : Repo<UserProperties>
