/*
 * A deprecated subclass of BaseHelper that adds no members.
 */
package raltelor;

import helper.BaseHelper;

@Deprecated
public class DeprecatedHelper extends BaseHelper
{
}
