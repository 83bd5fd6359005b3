/*
 * Names one of two horizontal edges; LEFT has ordinal 0 and RIGHT has ordinal 1.
 */
package displaysize

enum class EdgeSide(){
    LEFT, RIGHT
}
