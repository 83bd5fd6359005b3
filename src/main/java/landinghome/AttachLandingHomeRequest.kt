package landinghome

class AttachLandingHomeRequest(
    val listener: LandingHomeListener,
    val params: LandingHomeParams
)
