package landinghome

interface LandingHomeListener {
    fun onRenewed()

    fun dismiss()
}
