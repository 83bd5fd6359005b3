package app.profile.userdetails2

data class UserDetailsVM(
    val labelHomeAddress: String,
    val homeAddress: String,
    val mobileNumber: String
)
