/*
 * Bundles unrelated helpers behind one class: a logger, lifecycle and map-provider implementation
 * whose overrides discard their input, plus static utilities. The static side adds a screen route
 * to a navigation graph, compares type markers structurally, does polynomial arithmetic over GF(2)
 * on int bit patterns, aligns progression ends, parses certificates, derives a hash-based key,
 * builds Basic auth headers, reads JSON elements leniently and derives property names. equalTypes
 * and equalClassTypes recurse into each other through type arguments; gfMultiply builds on
 * gfModulo, and both rely on highestBitIndex. deriveKeySpec reads the companion byte arrays.
 */
package app.common

import android.app.Activity
import androidx.compose.ui.platform.m2_2
import com.bumptech.glide.manager.g
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.i_2
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.internal.p
import com.google.gson.j_2
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.telnovan.android.R
import com.nimbusds.jose.JOSEException
import hd.Logger
import j4.GraphBuilder
import j4.NamedArgument
import j4.NavigatorRegistry
import j4.RouteDestination
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.concurrent.ConcurrentSkipListMap
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import k4.ScreenNavigator
import kotlin.text.t_2
import me.Encodings
import ri.ClassTypeMarker
import ri.TypeMarker
import ri.TypeOperations
import u0.ContentLambda
import vi.AsciiCase
import wh.QualifiedName
import wh.SymbolName
import wh.UnsafeQualifiedName
import zd.EncryptionSpec
import ze.LifecycleOwnerLike

/**
 * Each logging override turns its message into a string and drops it, so log calls routed here
 * produce no output.
 */
class CommonUtils : p, g, Logger, LifecycleOwnerLike {

    override fun verbose(e: CharSequence) { e.toString() }
    override fun info(e: CharSequence) { e.toString() }
    override fun c(activity: Activity) { }
    override fun get(): Map<*, *> = Collections.EMPTY_MAP
    override fun verboseWithCause(s: CharSequence, throwable: Throwable) { s.toString() }
    override fun infoWithCause(s: CharSequence, throwable: Throwable) { s.toString() }
    override fun warnWithCause(s: CharSequence, throwable: Throwable) { s.toString() }
    override fun warn(s: CharSequence) { s.toString() }
    override fun error(s: CharSequence) { s.toString() }
    override fun debug(s: CharSequence) { s.toString() }
    override fun errorWithCause(s: CharSequence, throwable: Throwable) { s.toString() }
    /**
     * Returns a new, empty ConcurrentSkipListMap on every call, so callers never share the map.
     */
    override fun k(): Any = ConcurrentSkipListMap<Any?, Any?>()

    companion object {
        @JvmStatic
        fun GraphBuilder.addComposableRoute(
            route: String,
            arguments: List<NamedArgument> = emptyList(),
            deepLinks: List<Any?> = emptyList(),
            content: ContentLambda
        ) {
            // The ScreenNavigator is looked up by its registered name in the graph's provider, and
            // the cast fails if a different navigator is registered under that name.
            val navigatorProvider = this.navigatorProvider
            val navigator = navigatorProvider.getNavigator(
                NavigatorRegistry.Names.nameOf(ScreenNavigator::class.java)
            ) as ScreenNavigator
            val builder: RouteDestination = ScreenNavigator.ScreenDestination(navigator, content)
            builder.setRoute(route)
            for (navArgument in arguments) {
                val argumentName = navArgument.name
                val navArg = navArgument.argument
                // Arguments are keyed by name, so a repeated name keeps only the last argument in
                // the list.
                builder.arguments[argumentName] = navArg
            }
            // deep links are accepted but not registered on the destination
            this.destinations.add(builder)
        }

        @JvmStatic
        fun equalClassTypes(typeSystem: TypeOperations, c1: ClassTypeMarker, c2: ClassTypeMarker): Boolean {
            // Cheap structural checks come first: argument count, nullable mark,
            // definitely-not-null form and type constructor must all match before any argument is
            // compared.
            if (typeSystem.argumentsCount(c1) != typeSystem.argumentsCount(c2)) return false
            if (typeSystem.isMarkedNullable(c1) != typeSystem.isMarkedNullable(c2)) return false
            if ((typeSystem.asDefinitelyNotNullType(c1) == null) != (typeSystem.asDefinitelyNotNullType(c2) == null)) return false
            if (!typeSystem.areEqualTypeConstructors(typeSystem.typeConstructor(c1), typeSystem.typeConstructor(c2))) return false
            // identicalArguments is a fast path; when it reports false, the arguments are still
            // compared one by one below.
            if (typeSystem.identicalArguments(c1, c2)) return true
            val size = typeSystem.argumentsCount(c1)
            for (i in 0 until size) {
                val arg1 = typeSystem.getArgument(c1, i)
                val arg2 = typeSystem.getArgument(c2, i)
                // A star projection matches only another star projection; otherwise variance must
                // match and the argument types are compared recursively through equalTypes.
                if (typeSystem.isStarProjection(arg1) != typeSystem.isStarProjection(arg2)) return false
                if (!typeSystem.isStarProjection(arg1)) {
                    if (typeSystem.getVariance(arg1) != typeSystem.getVariance(arg2)) return false
                    if (!equalTypes(typeSystem, typeSystem.getType(arg1), typeSystem.getType(arg2))) return false
                }
            }
            return true
        }

        @JvmStatic
        fun equalTypes(typeSystem: TypeOperations, t1: TypeMarker, t2: TypeMarker): Boolean {
            // Reference equality short-circuits; then two simple types are compared as class
            // types, and two flexible types must match on both lower and upper bounds.
            if (t1 === t2) return true
            val c1 = typeSystem.asSimpleType(t1)
            val c2 = typeSystem.asSimpleType(t2)
            if (c1 != null && c2 != null) return equalClassTypes(typeSystem, c1, c2)
            val f1 = typeSystem.asFlexibleType(t1)
            val f2 = typeSystem.asFlexibleType(t2)
            if (f1 != null && f2 != null) {
                return if (equalClassTypes(typeSystem, typeSystem.lowerBound(f1), typeSystem.lowerBound(f2)) &&
                    equalClassTypes(typeSystem, typeSystem.upperBound(f1), typeSystem.upperBound(f2))) true else false
            }
            // A simple type compared with a flexible one, or any other mixed pair, counts as
            // unequal.
            return false
        }

        @JvmStatic
        fun charToByte(c: Char): Byte {
            if (c < '\u007e') {
                val codeUnit = c.toInt()
                return mj.CharTable.byteValues[codeUnit]
            }
            return 0.toByte()
        }

        @JvmStatic
        fun gfModulo(a: Int, mod: Int): Int {
            if (mod == 0) {
                System.err.println("Error: to be divided by 0")
                return 0
            }
            var result = a
            // Each pass clears the current top bit of result, so the loop ends; a result of 0 has
            // index -1 and always stops it.
            while (highestBitIndex(result) >= highestBitIndex(mod)) {
                val shift = highestBitIndex(result) - highestBitIndex(mod)
                val shifted = mod shl shift
                result = result xor shifted
            }
            return result
        }

        @JvmStatic
        fun gfMultiply(a: Int, b: Int, mod: Int): Int {
            val moduloA = gfModulo(a, mod)
            var moduloB = gfModulo(b, mod)
            var result = 0
            // A zero b returns 0 early; a zero a also gives 0 because the loop never runs.
            if (moduloB == 0) return 0
            val highestBitMod = highestBitIndex(mod)
            var moduloA2 = moduloA
            var moduloB2 = moduloB
            while (moduloA2 != 0) {
                if ((moduloA2 and 1) == 1) {
                    result = result xor moduloB2
                }
                moduloA2 = moduloA2 ushr 1
                moduloB2 = moduloB2 shl 1
                if (moduloB2 >= (1 shl highestBitMod)) {
                    moduloB2 = moduloB2 xor mod
                }
            }
            return result
        }

        @JvmStatic
        fun highestBitIndex(num: Int): Int {
            var n = num
            var bit = -1
            while (n != 0) {
                bit++
                n = n ushr 1
            }
            return bit
        }

        @JvmStatic
        fun alignToStep(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                val endMod = last % step
                // Remainders are normalised into 0 until step so negative bounds align the same
                // way as positive ones.
                val endRem = if (endMod < 0) endMod + step else endMod
                val startMod = start % step
                val startRem = if (startMod < 0) startMod + step else startMod
                val diffMod = (endRem - startRem) % step
                val diff = if (diffMod < 0) diffMod + step else diffMod
                // When the progression is empty (start not before end for a positive step), end is
                // returned unchanged.
                if (start < last) {
                    last -= diff
                }
            } else {
                if (step < 0) {
                    val startMod = start % (-step)
                    val startRem = if (startMod < 0) startMod + (-step) else startMod
                    val endMod = last % (-step)
                    val endRem = if (endMod < 0) endMod + (-step) else endMod
                    val diffMod = (startRem - endRem) % (-step)
                    val diff = if (diffMod < 0) diffMod + (-step) else diffMod
                    // Mirror of the positive case for descending progressions; an empty descending
                    // progression also returns end unchanged.
                    if (start > last) {
                        last += diff
                    }
                } else {
                    throw IllegalArgumentException("Step is zero.")
                }
            }
            return last
        }

        @JvmStatic
        fun qteslaVariantName(category: Int): String {
            return when (category) {
                5 -> "qTESLA-p-I"
                6 -> "qTESLA-p-III"
                else -> throw IllegalArgumentException(
                    b6.Strings.concat("unknown security category: ", category)
                )
            }
        }

        @JvmStatic
        @Throws(CertificateException::class)
        fun parseX509Certificate(encoded: ByteArray?): X509Certificate? {
            // Null or empty input returns null instead of throwing, so callers must handle a
            // missing certificate.
            if (encoded == null || encoded.size == 0) return null
            val factory = CertificateFactory.getInstance("X.509")
            val inputStream = ByteArrayInputStream(encoded)
            val certificate: Certificate = factory.generateCertificate(inputStream)
            if (certificate is X509Certificate) return certificate
            // A factory result that is not X.509 is rejected, and its type is named in the
            // message.
            throw CertificateException("Not a X.509 certificate: ${certificate.type}")
        }

        @JvmStatic
        @Throws(JOSEException::class)
        fun deriveKeySpec(key: SecretKey, encryption: EncryptionSpec, partyUInfo: ByteArray?, partyVInfo: ByteArray?): SecretKeySpec {
            // The derivation input is assembled in a fixed order: counterOne, the raw key, the key
            // length in bits passed through m2_2.n, the encryption name, each party info field,
            // and finally macLabel.
            val out = ByteArrayOutputStream()
            var keyLengthBits = 0
            try {
                out.write(CommonUtils.counterOne)
                val keyBytes = key.encoded
                out.write(keyBytes)
                // The bit length also chooses the digest and the HMAC name below; for example, a
                // 32-byte key gives 256, so SHA-256 and HMACSHA256.
                keyLengthBits = keyBytes.size * 8
                out.write(m2_2.n(keyLengthBits))
                out.write(encryption.name.toByteArray(Encodings.charset))
                if (partyUInfo != null) {
                    out.write(m2_2.n(partyUInfo.size))
                    out.write(partyUInfo)
                } else {
                    // A null party info is written as zeroBytes, keeping the field in place in the
                    // layout.
                    out.write(CommonUtils.zeroBytes)
                }
                if (partyVInfo != null) {
                    out.write(m2_2.n(partyVInfo.size))
                    out.write(partyVInfo)
                } else {
                    out.write(CommonUtils.zeroBytes)
                }
                out.write(CommonUtils.macLabel)
            } catch (e: IOException) {
                throw JOSEException(e.message, e)
            }
            val input = out.toByteArray()
            try {
                // A key length with no matching MessageDigest algorithm name raises
                // NoSuchAlgorithmException, which is rethrown as JOSEException.
                val algorithmName = "SHA-${keyLengthBits}"
                val digest = MessageDigest.getInstance(algorithmName)
                val derivedKey = digest.digest(input)
                val secretKey = SecretKeySpec(derivedKey, b6.Strings.concat("HMACSHA", keyLengthBits))
                return secretKey
            } catch (e: NoSuchAlgorithmException) {
                throw JOSEException(e.message, e)
            }
        }

        @JvmStatic
        fun basicAuthHeader(username: String, password: String): String {
            try {
                // Username and password are joined with a colon and encoded as ISO-8859-1 before
                // base64, so "a" and "b" become the header value for "a:b".
                val userInfo = "$username:$password"
                val bytes = userInfo.toByteArray(charset("ISO-8859-1"))
                val encodedBytes = nk.EncodedBytes.of(bytes)
                val encodedStr = encodedBytes.base64()
                return "Basic $encodedStr"
            } catch (e: UnsupportedEncodingException) {
                throw AssertionError()
            }
        }

        @JvmStatic
        @Throws(JsonSyntaxException::class)
        fun readJsonElement(jsonReader: JsonReader): i_2 {
            // isEmpty tells apart an end of input before the first token, which returns j_2.k,
            // from a truncated document, which is a syntax error.
            var isEmpty = true
            try {
                jsonReader.peek()
                isEmpty = false
                return TypeAdapters.z.b(jsonReader)
            } catch (e: EOFException) {
                return if (isEmpty) {
                    j_2.k
                } else {
                    throw JsonSyntaxException(e)
                }
            } catch (e: MalformedJsonException) {
                throw JsonSyntaxException(e)
            } catch (e: IOException) {
                throw JsonIOException(e)
            } catch (e: NumberFormatException) {
                throw JsonSyntaxException(e)
            }
        }

        @JvmStatic
        fun toPropertyName(
            name: SymbolName,
            prefix: String,
            allowAllLcase: Boolean = true,
            getterPrefix: String? = null
        ): SymbolName? {
            // Returns null for special names, for identifiers that t_2.p rejects against prefix,
            // and for identifiers that are exactly prefix.
            if (name.isSpecial) return null
            val s = name.identifier
            if (!t_2.p(s, prefix, false)) return null
            if (s.length == prefix.length) return null
            val ch0 = s[prefix.length]
            // The character right after the prefix must not be a lowercase ASCII letter ('{'
            // follows 'z'), so an identifier like getvalue is rejected when prefix is get.
            if ('a' <= ch0 && ch0 < '{') return null
            // With a getter prefix, the result is getterPrefix followed by x_2.H(prefix, s), with
            // no case change.
            if (getterPrefix != null) {
                return SymbolName.identifier(
                    ad.TextBuilders.builderOf(getterPrefix).append(kotlin.text.x_2.H(prefix, s)).toString()
                )
            }
            // With allowAllLcase false, the original name is returned as it stands.
            if (!allowAllLcase) return name
            var then = kotlin.text.x_2.H(prefix, s)
            // With two leading capitals, the leading run is lowercased except its last letter, so
            // "URLValue" becomes "urlValue" and all-capital "URL" becomes "url"; with one leading
            // capital, only that letter is lowered, so "Value" becomes "value".
            if (then.isNotEmpty() && AsciiCase.isUpperCaseAt(0, then)) {
                if (then.length != 1 && AsciiCase.isUpperCaseAt(1, then)) {
                    // lower-case the leading run of capitals, keeping the last one that starts the next word
                    val indices = kotlin.text.x_2.u(then)
                    var hit: Int? = null
                    for (h in indices) {
                        if (!AsciiCase.isUpperCaseAt(h, then)) { hit = h; break }
                    }
                    then = if (hit != null) {
                        // hit is always at least 2 here, because indices 0 and 1 were checked as
                        // uppercase, so hit - 1 never goes below 1.
                        val upper = then.substring(0, hit - 1)
                        AsciiCase.toLowerCase(upper) + then.substring(hit - 1)
                    } else {
                        AsciiCase.toLowerCase(then)
                    }
                } else {
                    if (then.isNotEmpty()) {
                        val firstChar = then[0]
                        if ('A' <= firstChar && firstChar < '[') {
                            val lowerCase = Character.toLowerCase(firstChar)
                            val rest = then.substring(1)
                            then = lowerCase.toString() + rest
                        }
                    }
                }
            }
            // A result that is not a valid identifier gives null rather than an invalid name.
            return if (SymbolName.isValidIdentifier(then)) SymbolName.identifier(then) else null
        }

        @JvmStatic
        fun childSafe(d: UnsafeQualifiedName, name: String): QualifiedName {
            // Appends name as one identifier segment and converts the result with toSafe.
            return d.child(SymbolName.identifier(name)).toSafe()
        }

        @JvmStatic
        fun childOf(name: String, c: QualifiedName): QualifiedName {
            // Appends name as one identifier segment to c.
            return c.child(SymbolName.identifier(name))
        }

        @JvmField
        val animationAttrs = intArrayOf(R.attr.freezesAnimation, R.attr.loopCount)
        @JvmField
        val emojiAttrs = intArrayOf(R.attr.maxEmojiCount)
        @JvmField
        val themeAttrs = intArrayOf(
            16842801, 16843692, com.appsflyer.R.attr.colorError, R.attr.colorOnBackground,
            R.attr.colorOnError, R.attr.colorOnPrimary, R.attr.colorOnSecondary, R.attr.colorOnSurface,
            com.appsflyer.R.attr.colorPrimary, R.attr.colorPrimaryVariant, com.karumi.dexter.R.attr.colorSecondary,
            R.attr.colorSecondaryVariant, R.attr.colorSurface, com.appsflyer.R.attr.fontFamily,
            com.appsflyer.R.attr.isLightTheme, R.attr.isMaterialTheme, R.attr.shapeAppearanceLargeComponent,
            R.attr.shapeAppearanceMediumComponent, R.attr.shapeAppearanceSmallComponent,
            com.karumi.dexter.R.attr.textAppearanceBody1, com.karumi.dexter.R.attr.textAppearanceBody2,
            com.karumi.dexter.R.attr.textAppearanceButton, com.karumi.dexter.R.attr.textAppearanceCaption,
            com.karumi.dexter.R.attr.textAppearanceHeadline1, com.karumi.dexter.R.attr.textAppearanceHeadline2,
            com.karumi.dexter.R.attr.textAppearanceHeadline3, com.karumi.dexter.R.attr.textAppearanceHeadline4,
            com.karumi.dexter.R.attr.textAppearanceHeadline5, com.karumi.dexter.R.attr.textAppearanceHeadline6,
            com.karumi.dexter.R.attr.textAppearanceOverline, com.karumi.dexter.R.attr.textAppearanceSubtitle1,
            com.karumi.dexter.R.attr.textAppearanceSubtitle2
        )
        @JvmField
        val androidAttrs = intArrayOf(16842948)
        @JvmField
        val encLabel = byteArrayOf(69, 110, 99, 114, 121, 112, 116, 105, 111, 110)
        @JvmField
        val macLabel = byteArrayOf(73, 110, 116, 101, 103, 114, 105, 116, 121)
        @JvmField
        val zeroBytes = byteArrayOf(0, 0, 0, 0)
        @JvmField
        val counterOne = byteArrayOf(0, 0, 0, 1)
        @JvmField
        var instance: CommonUtils? = null
    }
}
