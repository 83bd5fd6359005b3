package ribdependency

import com.zenrevan.android.driverapp.ribs.base.RibDependency

/**
 * What a parent RIB hands its children: the [RibDependency] under the name these builders use.
 */
interface RibParentDependency : RibDependency
