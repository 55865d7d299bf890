// Plain stand-in for play-services-oss-licenses' OssLicensesMenuActivity
// (com.google.android.gms.oss.licenses, not served): an empty activity.
package com.google.android.gms.oss.licenses

import androidx.appcompat.app.AppCompatActivity

class OssLicensesMenuActivity : AppCompatActivity()
