/*
 * Holds a guest selector submission: five track entries, a reason, and the submitter's contact and
 * profile details.
 */
package unnamed

data class GuestSelectorRequest(
    val track1:String,
    val track2:String,
    val track3:String,
    val track4:String,
    val track5:String,
    val reason:String,
    val firstName:String,
    val lastName:String,
    val phoneNumber:String,
    val city:String,
    val state: GuestState?,
    val email:String,
    val birthyear:String,
    val gender:String
)
