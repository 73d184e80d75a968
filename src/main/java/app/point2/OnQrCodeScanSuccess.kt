/*
 * A PointPayEvent carrying one string, the scanned QR code's data.
 */
package app.point2

data class OnQrCodeScanSuccess(val data: String) : PointPayEvent()
