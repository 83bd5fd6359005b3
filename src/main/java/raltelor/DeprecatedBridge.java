/*
 * A deprecated subclass of BaseBridge that adds no members.
 */
package raltelor;

import bridge.BaseBridge;

@Deprecated
public class DeprecatedBridge extends BaseBridge
{
}
