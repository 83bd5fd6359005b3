/*
 * Lets Jackson write onboarding status models by encoding them with the kotlinx serializer and
 * placing that JSON directly into Jackson's output.
 */
package com.zenrevan.android.driverapp.data.auth

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.JsonSerializer
import com.fasterxml.jackson.databind.SerializerProvider
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.loggedin.onoardingstatus.data.models.OnboardingStatusDataModel

class KotlinxOnboardingStatusDataModelSerializer @JsonCreator constructor() : JsonSerializer<OnboardingStatusDataModel>() {
  override fun serialize(
    value: OnboardingStatusDataModel,
    gen: JsonGenerator,
    serializers: SerializerProvider
  ) {
    val jsonRaw = JsonHolder.json.encodeToString(OnboardingStatusDataModel.serializer(), value)
    // Written raw, so Jackson neither quotes nor escapes the JSON text that kotlinx produced.
    gen.writeRawValue(jsonRaw)
  }
}
