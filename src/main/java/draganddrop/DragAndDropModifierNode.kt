package draganddrop

import n1.j_2

/**
 * A node that receives drag and drop events.
 */
interface DragAndDropModifierNode : j_2, DragAndDropListener
