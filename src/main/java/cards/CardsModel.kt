/*
 * CardsModel has no fields, so instances compare by identity only.
 */
package cards

class CardsModel
