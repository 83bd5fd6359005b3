/*
 * Pairs a JSON condition attribute with a list of actions; equals, hashCode and toString all use
 * both fields.
 */
package inapp.action

import app.action.Action
import org.json.JSONObject

class Condition(val conditionAttribute: JSONObject, val actions: List<Action>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Condition) return false

        if (conditionAttribute != other.conditionAttribute) return false
        if (actions != other.actions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = conditionAttribute.hashCode()
        // Combines the two field hashes with the usual multiplier of 31, so objects that are equal
        // under equals also get equal hashes.
        result = 31 * result + actions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Condition(conditionAttribute=$conditionAttribute, actions=$actions)"
    }
}
