package ownerdetails.wiring

interface OwnerDetailsListener {
    fun onOwnerCreated()
}
