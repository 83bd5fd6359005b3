package app.solratro

/** The icon of a trip setting's sheet, one a setting (TripConfigMapper.talveVanIconFor). */
enum class TripSettingIcon {
    OutStation,
    Rental,
    ActAsHelper,
    Labour,
    Default
}
