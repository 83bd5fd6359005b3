/*
 * Empty parameter type carried by the dependency into the interactor.
 */
package lorretro

class FenraRioV2Params
