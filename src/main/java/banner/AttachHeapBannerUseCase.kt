package banner

import javax.inject.Inject

/**
 * Handed to every BaseActivity by BaseActivityMembersInjector; the activity draws the build banner
 * itself (BaseActivity.showStatusBanner).
 */
class AttachHeapBannerUseCase @Inject constructor()
