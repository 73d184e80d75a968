/*
 * Rebuilds objects from a Parcel for 29 numbered kinds plus a fallback, and writes one request
 * type in the tagged layout that kind 5 reads back. Kinds 0 through 5 read a framed object. A
 * start call gives the end offset, and each field begins with a header int whose low 16 bits
 * select a field id. Unknown ids are skipped, and the framing is checked once the loop reaches the
 * end. The other kinds read bare values in a fixed order that must mirror the writer, or hand the
 * parcel to a type's own constructor. newArray returns arrays typed for the same kind.
 */
package app.parcel

import android.accounts.Account
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Y_2
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.d0_2
import androidx.fragment.app.g0_2
import androidx.versionedparcelable.ParcelImpl
import app.address2.DistrictInfo
import app.address2.ProvinceInfo
import app.address2.SubDistrictInfo
import app.compat.CompatParcelable
import app.feature.FeatureInfo
import app.location.LocationData
import app.location.LocationResult
import app.map.LatLngEntity
import app.ui.screens2.ComposeParcelUtils
import app.ui.screens2.ParcelTaskUiUtils
import com.galrifen.android.stationmap.domain.model.filter.AreaInfoEntity
import com.galrifen.android.stationmap.domain.model.filter.DistrictEntity
import com.galrifen.android.stationmap.domain.model.filter.FilterStoreInfo
import com.galrifen.android.stationmap.domain.model.filter.ProvinceEntity
import com.google.android.gms.common.api.Scope
import com.huawei.location.base.activity.entity.ClientInfo
import com.huawei.location.base.activity.entity.MovementEvent
import com.huawei.location.req.LocationRequestInfo
import com.huawei.map.mapapi.model.LaneGuideOptions
import com.huawei.map.mapapi.model.LaneSegment
import java.util.ArrayList

/**
 * Shared [Parcelable.Creator] for several parcelable types; [kind] selects which type is created.
 */
class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * The kind is fixed at construction, so one instance always builds the same type and the
     * branch is chosen on every call by that single value.
     */
    override fun createFromParcel(parcel: Parcel): Any? = when (kind) {
        0 -> {
            var codeStatus = 0
            var privileges: ArrayList<CampaignContinuation?>? = null
            // readObjectStart returns the absolute data position where this object ends; the loop
            // runs until the position reaches it rather than counting fields, so fields may come
            // in any order and any of them may be absent.
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                // toChar keeps only the low 16 bits of the header, which act as the field id,
                // while the full head is passed to each helper so it can find the field's size; an
                // unmatched id goes to skipField, so a parcel carrying extra ids still decodes.
                when (head.toChar()) {
                    '\u0001' -> codeStatus = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0002' -> privileges = ParcelTaskUiUtils.readTypedListField(parcel, head, CampaignContinuation.CREATOR)
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            // Runs only after the position has reached or passed end, checking the object's size
            // framing before the result is built.
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // An absent field 1 leaves codeStatus at 0, and an absent field 2 leaves privileges
            // null.
            PrivilegeContinuation(codeStatus, privileges)
        }

        1 -> {
            var points = 0
            var point4Aoncall = 0
            var point4Special = 0
            var pointExpire = 0L
            var pointExpireSa = 0L
            var campaignDate: String? = null
            var liffUrl: String? = null
            var promotionId = 0
            // Unlike the other ints, status starts at -1, so an absent field 9 stays
            // distinguishable from an explicit 0.
            var status = -1
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    '\u0001' -> points = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0002' -> point4Aoncall = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0003' -> point4Special = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0004' -> pointExpire = ParcelTaskUiUtils.readLongField(parcel, head)
                    '\u0005' -> pointExpireSa = ParcelTaskUiUtils.readLongField(parcel, head)
                    '\u0006' -> campaignDate = ParcelTaskUiUtils.readStringField(parcel, head)
                    '\u0007' -> liffUrl = ParcelTaskUiUtils.readStringField(parcel, head)
                    '\u0008' -> promotionId = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0009' -> status = ParcelTaskUiUtils.readIntField(parcel, head)
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // Constructor arguments follow field ids 1 through 9 in order.
            CampaignContinuation(points, point4Aoncall, point4Special, pointExpire, pointExpireSa, campaignDate, liffUrl, promotionId, status)
        }

        2 -> {
            var status = 0
            var isFav = false
            var hasVerify = false
            var found = 0
            var orderId = 0
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    '\u0001' -> status = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0002' -> isFav = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u0003' -> hasVerify = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u0004' -> found = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0005' -> orderId = ParcelTaskUiUtils.readIntField(parcel, head)
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // Absent booleans stay false and absent ints stay 0.
            OilPriceContinuation(status, isFav, hasVerify, found, orderId)
        }

        3 -> {
            var items: Array<FeatureInfo?>? = null
            var version = 0
            var cond: ParcelOptions? = null
            var buffer: Bundle? = null
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    '\u0001' -> buffer = ParcelTaskUiUtils.readBundleField(parcel, head)
                    '\u0002' -> items = ParcelTaskUiUtils.readTypedArrayField(parcel, head, FeatureInfo.CREATOR)
                    '\u0003' -> version = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0004' -> cond = ParcelTaskUiUtils.readParcelableField(parcel, head, ParcelOptions.CREATOR)
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // ParcelPayload is built with no arguments, so the decoded values are assigned as
            // properties after the loop; field 4 nests a ParcelOptions decoded by its own creator.
            ParcelPayload().also { it.extras = buffer; it.features = items; it.version = version; it.options = cond }
        }

        4 -> {
            var isOnline = false
            var oilInfo: OilPriceContinuation? = null
            var payload: IntArray? = null
            var background = false
            var stack: IntArray? = null
            var flags = 0
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    '\u0001' -> oilInfo = ParcelTaskUiUtils.readParcelableField(parcel, head, OilPriceContinuation.CREATOR)
                    '\u0002' -> isOnline = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u0003' -> background = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u0004' -> {
                        // Reads the field's byte size; a size of 0 means no array was stored and
                        // gives null. Otherwise the array is read and the position is forced to s
                        // + sz, so the next header is found at the field's declared end even if
                        // the array took fewer bytes, e.g. s = 100 and sz = 12 put the next read
                        // at 112.
                        val sz = ParcelTaskUiUtils.readFieldSize(parcel, head)
                        val s = parcel.dataPosition()
                        stack = if (sz == 0) null else parcel.createIntArray().also { parcel.setDataPosition(s + sz) }
                    }
                    '\u0005' -> flags = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0006' -> {
                        // Same size framing as field 4, applied to the payload array.
                        val sz = ParcelTaskUiUtils.readFieldSize(parcel, head)
                        val s = parcel.dataPosition()
                        payload = if (sz == 0) null else parcel.createIntArray().also { parcel.setDataPosition(s + sz) }
                    }
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // Constructor order differs from id order: field 2 is the second argument and field 6
            // the last.
            ParcelOptions(oilInfo, isOnline, background, stack, flags, payload)
        }

        5 -> {
            // These starting values apply when a field is absent: an empty Bundle,
            // DEFAULT_FEATURES for both feature arrays, and DEFAULT_SCOPES for the scope array.
            var extra: Bundle? = Bundle()
            var detail: String? = null
            var binder: IBinder? = null
            var apiId = 0
            var sdkVersionCode = 0
            var servers: Array<FeatureInfo?>? = ServiceRequest.DEFAULT_FEATURES
            var perf: Array<FeatureInfo?>? = servers
            var scopeId = 0
            var lockOnly = false
            var deviceLock = 0
            var picks: Array<Scope?>? = ServiceRequest.DEFAULT_SCOPES
            var packageName: String? = null
            var enforced = false
            var account: Account? = null
            val end = ParcelTaskUiUtils.readObjectStart(parcel)
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                // The ids match writeToParcel below; id 9 is neither written there nor matched
                // here, so it would fall to skipField.
                when (head.toChar()) {
                    '\u0001' -> sdkVersionCode = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0002' -> apiId = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0003' -> scopeId = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u0004' -> packageName = ParcelTaskUiUtils.readStringField(parcel, head)
                    '\u0005' -> {
                        // A zero-sized binder field yields null; otherwise one strong binder is
                        // read and the position jumps to the field end, like the int arrays in
                        // kind 4.
                        val sz = ParcelTaskUiUtils.readFieldSize(parcel, head)
                        val s = parcel.dataPosition()
                        binder = if (sz == 0) null else parcel.readStrongBinder().also { parcel.setDataPosition(s + sz) }
                    }
                    '\u0006' -> picks = ParcelTaskUiUtils.readTypedArrayField(parcel, head, Scope.CREATOR)
                    '\u0007' -> extra = ParcelTaskUiUtils.readBundleField(parcel, head)
                    '\u0008' -> account = ParcelTaskUiUtils.readParcelableField(parcel, head, Account.CREATOR)
                    '\u000A' -> servers = ParcelTaskUiUtils.readTypedArrayField(parcel, head, FeatureInfo.CREATOR)
                    '\u000B' -> perf = ParcelTaskUiUtils.readTypedArrayField(parcel, head, FeatureInfo.CREATOR)
                    '\u000C' -> lockOnly = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u000D' -> deviceLock = ParcelTaskUiUtils.readIntField(parcel, head)
                    '\u000E' -> enforced = ParcelTaskUiUtils.readBooleanField(parcel, head)
                    '\u000F' -> detail = ParcelTaskUiUtils.readStringField(parcel, head)
                    else -> ParcelTaskUiUtils.skipField(parcel, head)
                }
            }
            ParcelTaskUiUtils.validateSizeEnd(parcel, end)
            // The first argument receives field 1, which writeToParcel fills from versionCode.
            ServiceRequest(sdkVersionCode, apiId, scopeId, packageName, binder, picks, extra, account, servers, perf, lockOnly, deviceLock, enforced, detail)
        }

        // The parcel constructor reads its own part first; only then is one more int read into
        // value, so the writer must put that int after everything the constructor consumes.
        6 -> CompatParcelable(parcel).also { it.value = parcel.readInt() }

        7 -> ParcelImpl(parcel)

        8 -> LocationRequestInfo(parcel)

        // Each element of the typed list is decoded by LocationData.CREATOR.
        9 -> LocationResult().also { it.locations = parcel.createTypedArrayList(LocationData.CREATOR) }

        // Reads a flat sequence with no ids or sizes, so the order must match the writer exactly:
        // the provider string, time, elapsed nanos, a byte that is read and discarded, three
        // doubles, three floats, three accuracy floats on API 26 and later, then a Bundle.
        10 -> LocationData().apply {
            // The provider string is read only when the new LocationData has no Location yet; if
            // one already exists, no string is consumed and every later read starts earlier.
            if (location == null) location = Location(parcel.readString())
            location!!.time = parcel.readLong()
            location!!.elapsedRealtimeNanos = parcel.readLong()
            parcel.readByte()
            location!!.latitude = parcel.readDouble()
            location!!.longitude = parcel.readDouble()
            location!!.altitude = parcel.readDouble()
            location!!.speed = parcel.readFloat()
            location!!.bearing = parcel.readFloat()
            location!!.accuracy = parcel.readFloat()
            // These three setters exist only from API 26, so the writer must apply the same gate
            // or the following reads shift by three floats.
            if (Build.VERSION.SDK_INT >= 26) {
                location!!.verticalAccuracyMeters = parcel.readFloat()
                location!!.speedAccuracyMetersPerSecond = parcel.readFloat()
                location!!.bearingAccuracyDegrees = parcel.readFloat()
            }
            // LocationData's class loader is used to resolve the Bundle's contents.
            location!!.extras = parcel.readBundle(LocationData::class.java.classLoader)
        }

        // Kotlin evaluates arguments left to right, so the first double read becomes the first
        // constructor argument.
        11 -> LatLngEntity(parcel.readDouble(), parcel.readDouble())

        12 -> ClientInfo(parcel)

        // let fixes the string read before the int read.
        13 -> parcel.readString().let { key -> MovementEvent(key, parcel.readInt()) }

        14 -> b_2(parcel)

        15 -> c_2(parcel)

        16 -> Y_2().also {
            it.b = parcel.readString()
            it.c = parcel.readInt()
        }

        // Eight values are read in this fixed order, and the writer must use the same order and
        // element types.
        17 -> d0_2().also {
            it.f = null
            it.g = ArrayList()
            it.h = ArrayList()
            it.b = parcel.createStringArrayList()
            it.c = parcel.createStringArrayList()
            it.d = parcel.createTypedArray(b_2.CREATOR)
            it.e = parcel.readInt()
            it.f = parcel.readString()
            it.g = parcel.createStringArrayList()
            it.h = parcel.createTypedArrayList(c_2.CREATOR)
            it.i = parcel.createTypedArrayList(Y_2.CREATOR)
        }

        18 -> g0_2(parcel)

        // Three strings, read in constructor order.
        19 -> parcel.readString().let { name -> DistrictInfo(name, parcel.readString(), parcel.readString()) }

        20 -> parcel.readString().let { name -> ProvinceInfo(name, parcel.readString(), parcel.readString()) }

        21 -> parcel.readString().let { districtId ->
            val subDistrictId = parcel.readString()
            val subDistrictName = parcel.readString()
            // A count precedes the ints: a count of 2 followed by 5 and 7 gives codes [5, 7]. A
            // negative count makes the ArrayList constructor throw before the loop runs.
            val postCodes = parcel.readInt()
            val codes = ArrayList<Int>(postCodes)
            var idx = 0
            while (idx != postCodes) {
                codes.add(parcel.readInt())
                idx++
            }
            SubDistrictInfo(districtId, subDistrictId, subDistrictName, codes)
        }

        22 -> LaneGuideOptions(parcel)

        23 -> LaneSegment(parcel)

        // Kinds 24 and 25 return fixed values and read nothing from the parcel.
        24 -> -1

        25 -> -1.0f

        // The province is read first, then an int flag. A flag of 0 gives a null district; any
        // other value means a district follows.
        26 -> AreaInfoEntity(
            ProvinceEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else DistrictEntity.CREATOR.createFromParcel(parcel)
        )

        27 -> parcel.readString().let { id -> DistrictEntity(id, parcel.readString()) }

        28 -> parcel.readString().let { id -> ProvinceEntity(id, parcel.readString()) }

        else -> {
            // Any kind outside 0 to 28, negative ones included, lands here and reads five strings
            // in constructor order.
            val name = parcel.readString()
            val provinceId = parcel.readString()
            val provinceName = parcel.readString()
            val districtId = parcel.readString()
            val districtName = parcel.readString()
            FilterStoreInfo(name, provinceId, provinceName, districtId, districtName)
        }
    }

    /**
     * Returns an array whose element type matches what createFromParcel builds for the same kind.
     */
    override fun newArray(size: Int): Array<*> = when (kind) {
        0 -> arrayOfNulls<PrivilegeContinuation>(size)
        1 -> arrayOfNulls<CampaignContinuation>(size)
        2 -> arrayOfNulls<OilPriceContinuation>(size)
        3 -> arrayOfNulls<ParcelPayload>(size)
        4 -> arrayOfNulls<ParcelOptions>(size)
        5 -> arrayOfNulls<ServiceRequest>(size)
        6 -> arrayOfNulls<CompatParcelable>(size)
        7 -> arrayOfNulls<ParcelImpl>(size)
        8 -> arrayOfNulls<LocationRequestInfo>(size)
        9 -> arrayOfNulls<LocationResult>(size)
        10 -> arrayOfNulls<LocationData>(size)
        11 -> arrayOfNulls<LatLngEntity>(size)
        12 -> arrayOfNulls<ClientInfo>(size)
        13 -> arrayOfNulls<MovementEvent>(size)
        14 -> arrayOfNulls<b_2>(size)
        15 -> arrayOfNulls<c_2>(size)
        16 -> arrayOfNulls<Y_2>(size)
        17 -> arrayOfNulls<d0_2>(size)
        18 -> arrayOfNulls<g0_2>(size)
        19 -> arrayOfNulls<DistrictInfo>(size)
        20 -> arrayOfNulls<ProvinceInfo>(size)
        21 -> arrayOfNulls<SubDistrictInfo>(size)
        // Only kinds 22 and 23 clamp a negative size to 0; the other sized branches pass size
        // straight to arrayOfNulls, which throws for a negative value.
        22 -> arrayOfNulls<LaneGuideOptions>(if (size < 0) 0 else size)
        23 -> arrayOfNulls<LaneSegment>(if (size < 0) 0 else size)
        // These two ignore size and always return an empty array.
        24 -> arrayOfNulls<Int>(0)
        25 -> arrayOfNulls<Float>(0)
        26 -> arrayOfNulls<AreaInfoEntity>(size)
        27 -> arrayOfNulls<DistrictEntity>(size)
        28 -> arrayOfNulls<ProvinceEntity>(size)
        else -> arrayOfNulls<FilterStoreInfo>(size)
    }

    companion object {
        /** Writes [request] as a header-framed object whose fields are tagged by id. */
        @JvmStatic
        fun writeToParcel(request: ServiceRequest, parcel: Parcel, i: Int) {
            // The returned header marks where the object began. finishObjectHeader needs it at the
            // end to record the object's length, so every field write must sit between the two
            // calls.
            val header = ComposeParcelUtils.beginObjectHeader(20293, parcel)
            // Each fixed-width int is written as a small header carrying its id and a 4-byte size,
            // then the value; ids 1 to 3 pair with kind 5's readIntField cases.
            ComposeParcelUtils.writeSmallHeader(parcel, 1, 4)
            parcel.writeInt(request.versionCode)
            ComposeParcelUtils.writeSmallHeader(parcel, 2, 4)
            parcel.writeInt(request.apiId)
            ComposeParcelUtils.writeSmallHeader(parcel, 3, 4)
            parcel.writeInt(request.scopeId)
            // String, binder, array, bundle and parcelable helpers take the field id and write
            // their own header, which kind 5 reads back through the matching helpers.
            ComposeParcelUtils.writeString(parcel, 4, request.packageName)
            ComposeParcelUtils.writeBinder(parcel, 5, request.binder)
            // The flags i are passed through to the nested parcelable writes.
            ComposeParcelUtils.writeParcelableArray(parcel, 6, request.scopes, i)
            ComposeParcelUtils.writeBundle(parcel, 7, request.extras)
            ComposeParcelUtils.writeParcelable(parcel, 8, request.account, i)
            // Ids 10 and 11 hold the supported and requested feature arrays, which kind 5 reads
            // into servers and perf.
            ComposeParcelUtils.writeParcelableArray(parcel, 10, request.supportedFeatures, i)
            ComposeParcelUtils.writeParcelableArray(parcel, 11, request.requestedFeatures, i)
            // Booleans are written as a 4-byte int, 1 or 0, which kind 5 reads with
            // readBooleanField.
            ComposeParcelUtils.writeSmallHeader(parcel, 12, 4)
            parcel.writeInt(if (request.lockOnly) 1 else 0)
            ComposeParcelUtils.writeSmallHeader(parcel, 13, 4)
            parcel.writeInt(request.deviceLock)
            // enforced becomes the same 1 or 0 int under id 14.
            val flag = if (request.enforced) 1 else 0
            ComposeParcelUtils.writeSmallHeader(parcel, 14, 4)
            parcel.writeInt(flag)
            ComposeParcelUtils.writeString(parcel, 15, request.detail)
            // Closing the header after id 15 makes the recorded end match the last field, so the
            // reader's loop stops exactly there.
            ComposeParcelUtils.finishObjectHeader(header, parcel)
        }
    }
}
