package deliverynote

/**
 * The confirm mark as delivered card: its title, message and the two button labels.
 */
data class CalviVikViewModel(
    val title: String,
    val content: String,
    val cancelBtnTxt: String,
    val confirmBtnTxt: String
)
