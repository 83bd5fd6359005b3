/*
 * Combines developer-options, signing-digest and root-detection checks into one interface type.
 */
package app.security

import app.developeroptions.DeveloperOptionsHelper
import app.rootdetection.RootDetector
import app.signature.SigningDigestProvider

interface DeviceSecurityChecks : DeveloperOptionsHelper, SigningDigestProvider,
    RootDetector
