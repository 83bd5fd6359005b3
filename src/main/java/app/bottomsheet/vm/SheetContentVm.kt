/*
 * Models what the sheet body shows: nothing, or a title and description on a background colour,
 * with or without an animation. Both text variants pass their fields to the sealed TextContentVm
 * parent, so a renderer can read the title and description without knowing which variant it has.
 */
package app.bottomsheet.vm

sealed class SheetContentVm{
    sealed class TextContentVm(open val title:String,open val description:String,open val bgColor:String,open val descriptionAlwaysShown:Boolean):SheetContentVm(){
        data class WithAnimation(
            val animationJson:String,
            override val title:String,
            override val description:String,
            override val bgColor:String,
            override val descriptionAlwaysShown: Boolean
        ):TextContentVm(title,description,bgColor,descriptionAlwaysShown)

        data class WithoutAnimation(
            override val title:String,
            override val description:String,
            override val bgColor:String,
            override val descriptionAlwaysShown: Boolean
        ):TextContentVm(title,description,bgColor,descriptionAlwaysShown)
    }
    object NoContentVm:SheetContentVm()

}
