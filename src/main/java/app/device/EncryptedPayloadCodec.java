/*
 * Wraps byte payloads in a randomized envelope and unwraps them again. encode optionally deflates
 * the input, then writes a four-byte header, a run of random padding, a random seven-byte key and
 * the payload XORed with that key. decode reads and checks the header, removes the XOR, and
 * inflates the result when the header marks it compressed. The compress flag, set at construction,
 * fixes the header mode for every encode call.
 */
package app.device;

import kotlin.Pair;
import kotlin.random.Random;

import app.random.RandomHelper;

import collections.ArrayUtils;
import collections.CollectionUtils;

import runtime.TupleUtils;
import runtime.UnsignedByte;
import runtime.UnsignedInt;

public final class EncryptedPayloadCodec implements CipherCodec {
    public final ByteCodec compressCodec;
    public final ByteCodec decompressCodec;
    public final boolean compress;

    public EncryptedPayloadCodec(
            ByteCodec compressCodec,
            ByteCodec decompressCodec,
            boolean compress) {
        this.compressCodec = compressCodec;
        this.decompressCodec = decompressCodec;
        this.compress = compress;
    }

    @Override
    public byte[] decode(byte[] encodedBytes) {
        // Indexes 0 to 2 are read before any check, so input shorter than three bytes throws
        // ArrayIndexOutOfBoundsException.
        Pair result;

        // Header bytes 1..3 are stored as offsets from the random base byte 0.
        byte b1 = encodedBytes[0];
        byte b2 = encodedBytes[1];

        byte u1 = UnsignedByte.constructor_impl(b1);
        byte u2 = UnsignedByte.constructor_impl(b2);

        // Subtracts as unsigned values and keeps only the low eight bits, so wraparound cancels.
        // For example, base 0xFE with byte 1 at 0x01 gives 0x01 - 0xFE = -253, whose low byte is
        // 0x03.
        byte diffParam = UnsignedByte.constructor_impl((byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u2 & 0xFF) - UnsignedInt.constructor_impl(u1 & 0xFF)));
        int diff = diffParam & 0xFF;

        byte b3 = encodedBytes[2];
        byte b4 = encodedBytes[0];

        byte u3 = UnsignedByte.constructor_impl(b3);
        byte u4 = UnsignedByte.constructor_impl(b4);

        byte diff2Param = UnsignedByte.constructor_impl((byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u3 & 0xFF) - UnsignedInt.constructor_impl(u4 & 0xFF)));
        int diff2 = diff2Param & 0xFF;

        // A valid header has byte 1 three above the base and byte 2 either seven (plain) or ten
        // (compressed) above it. Any other header yields an empty result that is not inflated.
        if (diff == 0x03 && CollectionUtils.listOf(new Integer[]{0x07, 0x0A}).contains(diff2)) {
            byte b5 = encodedBytes[3];
            byte b6 = encodedBytes[0];

            byte u5 = UnsignedByte.constructor_impl(b5);
            byte u6 = UnsignedByte.constructor_impl(b6);

            byte diffParam3 = UnsignedByte.constructor_impl((byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u5 & 0xFF) - UnsignedInt.constructor_impl(u6 & 0xFF)));
            int diff3 = diffParam3 & 0xFF;

            // Byte 3's offset is the padding length, so the key follows the four header bytes plus
            // the padding. With padding 5, the key spans indices 9 to 15 and the payload starts at
            // 16.
            int startIdx = diff3 + 4;
            int endIdx = diff3 + 11;

            byte[] key = ArrayUtils.copyOfRange(encodedBytes, startIdx, endIdx);

            int payloadSize = encodedBytes.length - (diff3 + 11);
            byte[] payload = new byte[payloadSize];

            int offset = encodedBytes.length - payloadSize;

            for (int i = 0; i < payloadSize; i++) {
                // XOR with the same repeating seven-byte key undoes encode, since x ^ k ^ k == x.
                payload[i] = (byte) (encodedBytes[offset + i] ^ key[i % 7]);
            }

            result = TupleUtils.to(payload, diff2 == 0x0A);
        } else {
            result = TupleUtils.to(new byte[0], Boolean.FALSE);
        }

        byte[] payloadBytes = (byte[]) result.component1();
        Boolean shouldInflate = (Boolean) result.component2();

        // Empty payloads skip inflation. Otherwise DeflateDecoder runs through
        // Scheduler.runWithDefaultTimeout, and ResultUtils.getOrDefault receives an empty array as
        // its fallback.
        if (payloadBytes.length != 0 && shouldInflate) {
            DeflateDecoder decoder = new DeflateDecoder(payloadBytes);

            payloadBytes = (byte[]) ResultUtils.getOrDefault(
                    Scheduler.runWithDefaultTimeout(decoder),
                    new byte[0]
            );
        }

        return payloadBytes;
    }

    @Override
    public byte[] encode(byte[] plainBytes) {
        // Compression happens before framing, so the XOR covers the deflated bytes. The mode byte
        // must then say 0x0A for decode to inflate them.
        if (compress) {
            plainBytes = (byte[]) ResultUtils.unwrap(Scheduler.runWithDefaultTimeout(
                    new DeflateBytes(plainBytes)
            ));
        }

        // A null from the compression step ends encoding with an empty array and no header.
        if (plainBytes == null) {
            return new byte[0];
        }

        boolean compressed = compress;

        // Random base byte. Every other header byte is written as the base plus an offset, so the
        // header differs between calls even for the same input.
        byte info = (byte) RandomHelper.nextUInt_qCasIEU(Random.Default, 0x7F);

        byte paddingLen = (byte) (((byte) RandomHelper.nextUInt_qCasIEU(Random.Default, 0x7F)) % 0x80);
        int paddingLenInt = paddingLen & 0xFF;

        // Total length is 4 header bytes + padding + 7 key bytes + payload. For padding 5 and a
        // 20-byte input, that is 36 bytes.
        int outputSize = paddingLenInt + 11 + plainBytes.length;
        byte[] outbuf = new byte[outputSize];

        outbuf[0] = info;

        byte u1 = UnsignedByte.constructor_impl(info);
        byte u2 = UnsignedByte.constructor_impl((byte) 0x03);

        outbuf[1] = UnsignedByte.constructor_impl(
                (byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u2 & 0xFF) + UnsignedInt.constructor_impl(u1 & 0xFF))
        );

        // Mode 0x0A marks compressed output and 0x07 marks plain output; decode accepts only these
        // two values.
        int mode = compressed ? 0x0A : 0x07;

        byte u3 = UnsignedByte.constructor_impl(info);
        byte u4 = UnsignedByte.constructor_impl((byte) mode);

        outbuf[2] = UnsignedByte.constructor_impl(
                (byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u4 & 0xFF) + UnsignedInt.constructor_impl(u3 & 0xFF))
        );

        byte u5 = UnsignedByte.constructor_impl(info);
        byte u6 = UnsignedByte.constructor_impl(paddingLen);

        outbuf[3] = UnsignedByte.constructor_impl(
                (byte) UnsignedInt.constructor_impl(UnsignedInt.constructor_impl(u6 & 0xFF) + UnsignedInt.constructor_impl(u5 & 0xFF))
        );

        // Padding bytes are random, and decode skips them using the length stored in byte 3.
        byte[] padding = Random.Default.nextBytes((int) paddingLen);
        int offset = 4;

        for (byte b : padding) {
            outbuf[offset++] = b;
        }

        // A fresh key is drawn on each call. It is written into the output, so decoding needs
        // nothing but the bytes themselves.
        byte[] key = Random.Default.nextBytes(7);

        for (int i = 0; i < 7; i++) {
            outbuf[offset++] = key[i];
        }

        int payloadOffset = offset;
        int payloadLength = plainBytes.length;

        for (int i = 0; i < payloadLength; i++) {
            outbuf[payloadOffset + i] = (byte) (plainBytes[i] ^ key[i % 7]);
        }

        return outbuf;
    }
}
