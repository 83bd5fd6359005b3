/*
 * Adds no members of its own. All behaviour comes from BaseLinearLayoutV2, which is given the
 * language container binding's bind function.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.profile.language_container

import android.content.Context
import android.util.AttributeSet
import app.binding.LanguageContainerBinding as RibLanguageContainerBinding
import com.zenrevan.android.driverapp.ribs.base.viewgroups.BaseLinearLayoutV2

class LanguageContainerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseLinearLayoutV2<RibLanguageContainerBinding>(context, attrs, defStyle, RibLanguageContainerBinding::bind)
