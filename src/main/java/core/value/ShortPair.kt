package core.value

/**
 * Example: characters 2 and bytes 5 pack to 0x00020005 (131077). Characters of 0x8000 or more make
 * packed negative.
 */
@JvmInline public value class ShortPair public constructor(public val packed: Int) {
  /** Packs [characters] into the upper and [bytes] into the lower 16 bits. */
  public constructor(characters: UShort, bytes: UShort) :
    this((characters.toUInt() shl 16 or bytes.toUInt()).toInt())

  public operator fun component1(): UShort = characters

  public operator fun component2(): UShort = bytes

  public val characters: UShort
    get() = (packed ushr 16).toUShort()

  public val bytes: UShort
    get() = (packed and 0xFFFF).toUShort()
}
