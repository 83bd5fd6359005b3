/*
 * View data with optional content text and always-present button text, both held as Html2.
 */
package talvevan

import app.data.Html2

data class TalveVanTrainingVM(val contentText: Html2?, val buttonText: Html2)
