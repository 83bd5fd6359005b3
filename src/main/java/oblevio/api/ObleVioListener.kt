package oblevio.api

interface ObleVioListener {
    fun onDismiss()
}
