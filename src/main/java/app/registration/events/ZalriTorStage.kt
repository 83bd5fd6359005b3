package app.registration.events

/**
 * Declared order sets ordinals, so PostZalriTor sorts before PreZalriTor.
 */
enum class ZalriTorStage{
    PostZalriTor,
    PreZalriTor
}
