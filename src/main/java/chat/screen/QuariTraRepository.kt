/*
 * Joins language handling and locale storage into one repository contract.
 */
package chat.screen

import app.training6.LocaleStore

interface QuariTraRepository : LanguageRepository, LocaleStore
