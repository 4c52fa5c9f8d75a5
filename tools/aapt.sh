#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar: its classes go into target/classes, on every class path.
# Links src/main/res with the resources of the unpacked AARs through Debian's aapt:
# writes R.java for the manifest's package, for every package whose R the code names,
# and for each AAR; packs the resources that Robolectric loads in tests.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aar
gen=$target/generated-sources/r
src=$target/src
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools" "$target/classes"
for a in "$aars"/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] && python3 "$base/tools/aar_res.py" "$d/res"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes"
done
# ARouter was compiled against the support library: its fragment check and activity starts are pointed at AndroidX.
python3 "$base/tools/jetify.py" "$target/classes/com/alibaba/android/arouter/launcher/_ARouter.class"
# ARouter finds its own routes (its autowired and interceptor services) as its Gradle register plugin has them found.
python3 "$base/tools/arouter_register.py" "$target/classes"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
# Packages whose R the code names: imported, written out in full, or used unqualified in its own package.
pkgs=$( (grep -rhoE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?( as [A-Za-z0-9_]+)?;?$' "$src" | sed -E 's/^import //; s/;$//; s/ as [A-Za-z0-9_]+$//; s/\.R(\.[a-z]+)?$//'
  grep -rhoE '\b([a-z][A-Za-z0-9_]*\.)+R\.(id|layout|string|drawable|color|dimen|style|styleable|attr|anim|raw|mipmap|array|integer|bool|xml|font|animator|plurals|menu)\b' "$src" | sed -E 's/\.R\.[a-z]+$//'
  grep -rLE '^import [A-Za-z0-9_.]+\.R(\.[a-z]+)?;?$' "$src" | xargs -r grep -lE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\).*/\1/p'
  for m in "$aars"/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done
) | grep -vxF "$app" | grep -E '^[a-z][A-Za-z0-9_]*(\.[A-Za-z0-9_]+)*$' | grep -vE '^(android|java|kotlin)(\.|$)' | sort -u | paste -sd: -)
# The app's res/ goes through the same reading as the AARs' (aapt1 wants an id defined before a layout names it).
rm -rf "$target/res" && cp -r "$base/src/main/res" "$target/res" && python3 "$base/tools/aar_res.py" "$target/res"
res=()
for d in "$aars"/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
# The app's assets go into the apk too: Robolectric reads them from there.
[ -d "$base/src/main/assets" ] && res+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$target/res" "${res[@]}" \
  -I "$framework" -J "$gen" -F "$target/app.ap_"
# One full R, for the manifest's package; each other package's R inherits its fields, so library code finds them.
python3 - "$gen" "$app" "$pkgs" <<'PY'
import os, re, sys
gen, app, pkgs = sys.argv[1], sys.argv[2], [p for p in sys.argv[3].split(':') if p]
path = os.path.join(gen, *app.split('.'), 'R.java')
text = re.sub(r'/\*.*?\*/\s*', '', open(path).read(), flags=re.S)
text = text.replace('public final class R', 'public class R').replace('public static final class', 'public static class')
open(path, 'w').write(text)
kinds = re.findall(r'public static class (\w+)', text)
for p in pkgs:
    d = os.path.join(gen, *p.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join(f'    public static final class {k} extends {app}.R.{k} {{}}\n' for k in kinds)
    body += f'    public static final class id_2 extends {app}.R.id {{}}\n'  # the content SDK's files name ids R.id_2 too
    # Three module mappers of the first commit read their layouts straight off their package's R (R.x_layout).
    open(os.path.join(d, 'R.java'), 'w').write(f'package {p};\n\npublic final class R extends {app}.R.layout {{\n{body}}}\n')
PY
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=$app
PROPS
